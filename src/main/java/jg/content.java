/*
 * Shows a black full-screen splash with a centred logo for a fixed time, then hands control to the
 * game MIDlet and unlocks the static accessors. Before any instance exists, a static block reads a
 * bundled resource into data. The constructor then decrypts it with an RC4 stream keyed by a SHA-1
 * digest and verifies a SHA-1 checksum over the result. It splits the plaintext into 20 integer
 * codes and the logo image. While stage is 0, each paint rewrites one code through decode. After
 * _e starts run and the timed loop ends, stage becomes 1, so _n, _m and _b return real results.
 * The _a checks compare stored constants with hashes of the rewritten codes, so they depend on
 * paint having run first.
 */
package jg;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.GameMIDlet;

public class content extends Canvas implements Runnable {

    /**
     * Each row is a one-element array addressed by the index in its trailing comment; empty rows
     * hold their slots so the later indices stay as numbered.
     */
    public static String[][] english={
        {"选择"},//0
        {"退出"},//1
        {"返回"},//2
        {"语言"},//3
        {"取消"},//4
        {"更多游戏"},//5
        {""},
        {""},
        {""},//8
        {""},
        {""},
        {""},//11
        {"英语"},//12
        {""},//13
        {"确定"},//14
        {"是"},//15
        {"否"},//16
        {"是否开启音乐?"},//17
        {"进行游戏"},//18
        {"加载中"},//19
        {"帮助"},//20
        {"设置"},//21
        {"关于"},//22
        {"暂停"},//23
        {"音乐"},//24
        {"主菜单"},//25
        {"帮助"},//26
        {"声音"},//27
        {"音乐"},//28
        {"章"},//29
        {"返回主菜单? 执行次操作，会丢失当前的进度."},//30
        {"返回"}, //31
        {"血+"}, //32
        {"竞技场"},//33
        {"觉醒"},//34
        {"幽灵幽灵"},//35
        {"跟踪女神"},//36
        {"漂亮"},//37
        {"希夫"},//38
        {"在船上"},//39
        {"詹姆斯"},//40
        {"死尸军团"},//41
        {"克里斯蒂娜岛"},//42
        {"女神"},//43
        {"退出游戏？"},//44
        {"退出游戏？"},//45
        {"竞技场"},//46
        {"游戏名称:血腥复仇2010(Sony正版)版本号:V1.0.0示例工作室版权所有客服电话:000-00000000邮箱:service@studio.example"},//47
        {"开始游戏"},//48
        {"没有足够的空间来存储你当前的游戏，请多留出一些空间，以便保存您当前的进度."},
        {" 连击 "},
        {"你失败了,是否再尝试一次?"},
        {"继续"},
        {"清除所有"},
        {"你确定这么做?"},
        {"返回主菜单?"},
        {"这么做会清空你所有的进度，是否继续这么做？"},//56
        {"重新开始"},//57
        {"菜单"},//58
        {"再次尝试"},//59
        {"返回"},//60
        {"切换"},//61
        {"杀敌数: "},
        {"新的记录!"},
        {"记录: "},
        {"开"},
        {"关"},
        {"跳过"},//67
        {"感谢玩热血试用版. 选择获取游戏，购买完整版."},//68
        {"游戏中通过方向键或数字键控制主角移动，中间键或5键可以对敌人进行攻击，连续按2键或者上键能够跳的更高，下方向键或者8键能够对敌人的攻击进行防御，当怒气满时，按左软键能够开启怒气模式！当敌人上方显示方向键头时，依次按照箭头指示进行操作，会释放必杀技。游戏中右软键开启暂停菜单界面"},
        {"必杀"},
        {" "},//71
        {"体力得到了增加"},//72
        {"新的攻击!"},//73
        {"第一"},//74
        {"第二"},//75
        {"第三"},//76
        {"第四"},//77
        {"第五"},//78
        {"第六"},//79
        {"第七"},//80
        {"第八"},//81
        {" 组合链"},//82
        {"按确定键或5键执行此操作"},//83
        {""},//84
        {"下载游戏"},//85
        {"免费试玩"},//86
        {"开始试玩"},//87
        {" "},//88
        {"开始"},//89
        {""},
        {"萨娅的幸福生活开始改变，因为她要回忆起过去的生活，现在她失去了记忆，现在她不得不相信一个人 萩 ?!但是....他是一个陌生人，而这些又什么怪物？！"},//91
        {"萨娅来见大卫，她来的目的是为了消灭来自异世界的威胁，这些怪物来到了一弗莱切公立中学，一所全女子寄宿的学校，萨娅收集到了一些线索，一个幽灵在深夜里绑架了一个黑发女孩的传闻，这或许是一些线索"},//92
        {"萨娅得知女神就是他的妹妹,只有他们血液才可以毁灭怪物.  寻找女神.  在恍惚的丛林里，一个怪异而又熟悉的音乐响起"},//93
        {"根据最新的发现，女神被关押在一个动物园，那里有着令人毛骨悚然的阴影"},//94
        {"在动物园毫无希望的战斗后，一场巨大的战斗又将在傍晚发生."},//95
        {"欢迎来到大都会歌剧院.  舞台设置在动物园，女神的演唱将唤醒世界各地"},//96
        {"谁一直在女神身旁战斗，谁一直在外面 ，那天夜里他们遭到了士兵的伏击，红色盾牌在女神的手里已经开始下降."},//97
        {"所罗门已通知沙耶，说天后将在岛上逗留，虽然他们并不确定，但是为了破坏女神，他们毫无顾忌 "},//98
        {"萩站上了歌剧院的屋顶，女神开始唱歌，并没有浪费太多的时间."},//99
        {"跳起来按确定键或5键,可以在空中攻击."},//100
        {"按确定或5键进行攻击.连续按键正确，会触发组合技. 按下键或8键进行防御."},//101
        {"按上键或者2键跳动.连续按2下上键或者2键可以跳的更高"},//102
        {"当显示箭头提示时，按下键或者8键可以移开机关.树干，面包 ，还有其他食品，会提高你的生命值"},//103
        {"尝试按5键进行攻击"},//104
        {"跑到前面，然后按4或者6推开箱子. 当完成移动之后，按5键释放箱子"},//105
        {"你必须杀掉屏幕上方显示的怪物个数"},//106
        {"当箭头提示时，请按上键或者2键进行跳跃."},//107
        {"萨娅可以爬上管道或者绳索，在上面可以向远处进行跳跃，但是不能攻击"},//108
        {"站在敌人旁边，并按照上面的提示进行操作"},//109
        {"当萨娅每杀死一个敌人之后，就会有积攒少量的能量，如果用连续技击杀敌人，则会获得更多的连续技"},//110
        {"按下方向键或者8键，切换提示箭头的显示."},//111
        {"这是一个陷阱，方式高空物体下落"},//112
        {"你发现了萩的匕首，萩是你忠诚的骑士，骑士天生以保护女神和服从女神的命令为天职"},//113
        {"传说，当一个黑头发的女孩来到学校，怪物将留下一朵蓝色的玫瑰，并将女孩带走，这位女孩将永远消失"},//114
        {"只有一个女孩存活了下来，手持蓝玫瑰，在废墟中歌唱"},//115
        {"100多年的时间里，照片上的都是保护女神的骑士，弥敦道和幻影"},//116
        {"当次开女王的血液的时候，只剩下死亡的红色水晶"},//117
        {"乔治的日记讲述了沙耶和女神的故事. 他们的争斗开始于1883年, 沙耶释放了女神, 首先发生的是一个可怕的火灾. 沙耶和大卫都是异族，他们在这场战斗中代表不同的力量."},//118
        {"乔治，沙耶的养父, 结果死于了一个异族的手里， 凯，乔治的儿子, 他把父亲留给自己的枪，作为最珍贵的纪念和警告"},//119
        {"萨娅舍不得小哈维的生日. 他提醒我们一定要珍重自己的家人和朋友. 没有他们支持，将失去很多."},//120
        {"传单宣布，很快女神会大唱全世界所有的歌剧院听到。萨亚也知道她的歌."},//121
        {"他是女王最亲密的骑士."},//122
        {"转到网站，屏保，墙纸以及更多丰富内容"},//123
        {"这里发生了什么事情？"},//124
        {"这里遭到了野兽的进攻."},//125
        {"我不敢相信这是真的...."},//126
        {"已经没有时间了，你现在必须攻击."},//127
        {"你已经开始了旅程."},
        {""},//129
        {""},//130
        {"幻影将出现在深夜月圆时学校的钟楼上"},//131
        {"萨娅说我们一定要小心"},//132
        {"你是谁?"},//133
        {"哈哈哈哈啊哈!"},//134
        {"萩!"},//135
        {"他是骑士里的叛徒."},//136
        {"他走了..."}, //137
        {""},//138
        {""},//139
        {"萨娅，来这里，我无法抵抗这个力量"}, //140
        {"大卫，我去学校地下室追幻影"}, //141
        {"很好，看看你的学习"}, //142
        {"女神在那里!"}, //143
        {"...大卫?"}, //144
        {"萨娅，这对我来说"}, //145
        {"我以成为多年来的你？？  你愤怒了？  我们会在见面的"}, //146
        {"我们一定要找到女神"}, //147
        {""},//148
        {""},//149
        {"我们的目标是抓捕女神，我们找到一个幽灵骑士，我们找到女神就在接近我们"},//150
        {"他们已经变了"},//151
        {"我们已经失去了女神."},//152
        {""},//153
        {""},//154
        {"萨娅的血液会让我们致命  我们必须拥有萨娅的血液"},//155
        {"太阳正在升起，我们必须逃离!"},//156
        {""},//157
        {""},//158
        {"快赶上我们"}, //159
        {"萨娅开始发生了变化，这一场我们赢不了。撤退"}, //160
        {"天后在总部，我们走吧"}, //161
        {""}, //162
        {"弥敦道!"}, //163
        {"你好，欢迎来到大都会歌剧院  地点为动物园，在那里女神将得到释放，她用歌声唤醒全世界沉睡的人们"}, //164
        {"女神!"}, //165
        {"对不起，萨娅 我只是今天观看比赛的观众. 这里才是你真正的对手，詹姆斯会令你印象深刻的"}, //166
        {"哈哈哈!"}, //167
        {"我们现在必须阻止詹姆斯  现在不该是萨娅死亡的时间."}, //168
        {"好的，我现在会撤退的."},//169
        {""},//170
        {""},//171
        {"萨娅，我不会让任何人走我的路."},//172
        {"我希望再次能看到你.  由于女神的死亡，造成了泛滥 现在只有我毁灭"}, //173
        {"但是....你。  是我离开"},//174
        {""},//175
        {""},//176
        {"女神在山顶上"},//177
        {"女神在哪？!"},//178
        {"萨娅，你是我们最后的障碍."},//179
        {"我会把你们都埋葬!"},//180
        {"对不起，萨娅，女歌手已经离开台湾，她来到纽约进行演唱，他的声音像唤醒全世界的人们"},//181
        {""},//182
        {""},//183
        {"我离女人如此的近，我要杀死女神，结束这场战斗"},//184
        {"女神，是你的存在，造成了我很大的痛苦， 从那一天起，我就发誓，我的存在就是为了杀了你"},//185
        {"姐姐，不管你多么努力，你终究永远是个人."},//186
        {"人类与否，我的亲人，我必须保护，我绝对不能让你们这么做"},//187
        {"为什么只有我？"},//188
        {"姐姐，我应该死了。我不明白，这到底是为什么"},//189
        {"女神失去了意识，他的血液已经失去了力量，女神怀孕了"},//190
        {"孩子？她有孩子了吗？如果是这样，那么女神的血统将传递下来"},//191
        {"这将是那一"},//192
        {"不...我要.  我必须结束它. "},//193
        {"等待."},//194
        {"到现在为止，我只是作为你的仆人.  但是今天，我要问你一件事"},//195
        {"...萩?"},//196
        {"萨娅，为了今天的生活，你必须生存下去，为了明天的生活，你不必再做斗争"},//197
        {"萨娅从此离开了舞蹈学校~~"},//198
        {""},//199
        {""},//200
        {""},//201
        {""},//202
        {""},//203
        {""},//204
        {""},//205
        {""},//206
        {""},//207
        {""},//208
        {""},//209
        {""}, //210
        {""}, //211
        {"系统..."}, //212
        {"已关闭"}, //213
        {"这是什么?"}, //214
        {""}, //215
        {""}, //216
        {""}, //217
        {""}, //218
        {""}, //219
        {""}, //220
        {""}, //221
        {""}, //222
        {""}, //223
        {""}, //224
        {""}, //225
        {""}, //226
        {""}, //227
        {""}, //228
        {""}, //229
    };
    /**
     * Filled by loadData with the signed decimal text of 20 integers from the decrypted payload,
     * then rewritten in place by paint one entry per frame.
     */
    private static String[] codes=new String[20];
    /**
     * RC4 key schedule: starts s as the identity permutation and swaps entries driven by the key
     * bytes. Because + binds tighter than &, the whole sum is masked, so a negative signed byte
     * such as s[i] = -56 still yields j in 0..255. The key must be non-empty or i % key.length
     * throws. Resetting ii and jj makes crypt start the keystream from its beginning.
     */
    private void initKey(byte[] key) {
        for (int i = 0; i < 256; i++) s[i] = (byte) i;
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = j + s[i] + key[i % key.length] & 0xff;
            byte tmp = s[i]; s[i] = s[j]; s[j] = tmp;
        }
        ii = 0; jj = 0;
    }
    /**
     * Walks the bytes from last to first with hash = hash * 147 ^ byte, letting int overflow wrap.
     * For the single byte 65, the hash becomes 147 * 147 = 21609, and 21609 ^ 65 = 21544. An empty
     * string returns 147. Bytes come from the platform default encoding, and values above 127 are
     * sign-extended as they are mixed in.
     */
    private static final int hashString(String str) {
        byte[] bytes = str.getBytes();
        int hash = 147;
        try {
            int i = bytes.length;
            while (i > 0) hash = hash * 147 ^ bytes[--i];
        } catch (Exception e) {}
        return hash;
    }
    public static long _n() {
        // Before the splash finishes this returns 0 instead of the clock.
        return stage >= 1 ? System.currentTimeMillis() : 0L;
    }
    /**
     * Returns null until stage reaches 1. With no owner, the name is made absolute, so "a.png"
     * becomes "/a.png", and it is resolved from the root rather than relative to a class package.
     */
    public static InputStream _m(Class owner, String resName) {
        if (stage >= 1)
            if (owner != null) {
                return owner.getResourceAsStream(resName);
            } else {
                if (!resName.startsWith("/")) resName = "/".concat(resName);
                return "".getClass().getResourceAsStream(resName);
            }
        return null;
    }
    /**
     * Rewrites the character at position j as (c - 1) XOR j, with i and j always equal. For
     * example, '5' (53) at index 2 becomes 52 ^ 2 = 54, which is '6'.
     */
    private String decode(String text) {
        char[] hash = new char[text.length()];
        text.getChars(0, text.length(), hash, 0);
        int i = 0;
        for (int j = 0; j < hash.length; ++j,++i) {
            hash[j] = (char) ((hash[j] - 1) ^ i);
        }
        return new String(hash);
    }
    /**
     * RC4 keystream: continues from the saved ii and jj and XORs one keystream byte into each
     * output byte. Saving the indices at the end lets a later call carry on the same stream.
     */
    private void crypt( byte[] data, int off1, byte[] dest, int off2, int length ) {
        int i = ii, j = jj;
        for ( int n = 0; n < length; n++ ) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            byte tmp=s[i]; s[i]=s[j]; s[j]=tmp;
   dest[off2+n] = (byte) (data[off1+n] ^ s[(s[i]+s[j])&0xff]);
  }
  ii = i; jj = j;
    }
    /**
     * SHA-1 chaining values, set by initDigest and added to after every 64-byte block.
     */
    private int h0, h1, h2, h3, h4;
    private static final int ROUNDS = 80;
    private static void writeInt( byte[] dest, int destOffset, int v ) {
  dest[destOffset]=(byte)(v >>> 24);
  dest[destOffset+1]=(byte)(v >>> 16);
  dest[destOffset+2]=(byte)(v >>> 8);
  dest[destOffset+3]=(byte)v;
    }
    /**
     * Counts bits rather than bytes: processBlock adds 512 for each block, and finishDigest writes
     * this count into the padding.
     */
    private long byteCount;
    /**
     * Number of pending bytes in buffer, always 0..63 between calls.
     */
    private int bufferLength;
    private byte[] buffer;
    private int[] w;
    /**
     * Loads the standard SHA-1 initial values; the final h4 assignment is the one that takes
     * effect. A fresh buffer and w are allocated because finishDigest nulls both, so initDigest
     * must come before each sequence of update calls.
     */
    private final void initDigest() {
  h0 = 0x67452301;
  h1 = 0xEFCDAB89;
  h2 = 0x98BADCFE;
  h3 = 0x10325476;
 h4 = 0;
  byteCount=0;
  bufferLength=0;
  h4 = 0xC3D2E1F0;
  buffer = new byte[64];
  w = new int[ROUNDS];
    }
    /**
     * Compresses one 64-byte block starting at startPos: it reads 16 big-endian words, expands
     * them to 80 by rotating the XOR of earlier words left by one, then runs four 20-round stages.
     */
    private void processBlock( byte[] data, int startPos ) {
  int[] w = this.w;
  int pos=startPos;
  for ( int t = 0; t < 16; t++ ) {
      // The top byte needs no 0xff mask, because its sign-extension bits are shifted past bit 31.
      w[t] = ((data[pos]) << 24) |
       (((data[pos+1]) & 0xff) << 16) |
       (((data[pos+2]) & 0xff) << 8) |
       ((data[pos+3]) & 0xff);
 pos+=4;
  }
  for ( int t = 16; t < ROUNDS; t++ ) {
      int x=w[t-3] ^ w[t-8] ^ w[t-14] ^ w[t-16];
      w[t] = (x << 1) | (x>>>31);
  }
  int a=h0, b=h1, c=h2, d=h3, e=h4, t;
  // The four stages use choose, parity, majority and parity functions, each with its own additive
  // constant.
  for ( t = 0; t < 20; t++ ) {
      int tmp = (a << 5) | (a>>>27); 
      tmp += ((b&c)|((~b)&d)) + e + w[t] + 0x5A827999;
      e=d; d=c; c=(b<<30)|(b>>>2); b=a; a=tmp;
  }
  for ( ; t < 40; t++ ) {
      int tmp = (a << 5) | (a>>>27);
      tmp += (b^c^d) + e + w[t] + 0x6ED9EBA1;
      e=d; d=c; c=(b<<30)|(b>>>2); b=a; a=tmp;
  }
  for ( ; t < 60; t++ ) {
      int tmp = (a << 5) | (a>>>27);
      tmp += ((b&c)|(b&d)|(c&d)) + e + w[t] + 0x8F1BBCDC;
      e=d; d=c; c=(b<<30)|(b>>>2); b=a; a=tmp;
  }
  for ( ; t < 80; t++ ) {
      int tmp = (a << 5) | (a>>>27);
      tmp += (b^c^d) + e + w[t] + 0xCA62C1D6;
      e=d; d=c; c=(b<<30)|(b>>>2); b=a; a=tmp;
  }
  h0+=a; h1+=b; h2+=c; h3+=d; h4+=e;
  byteCount+=64*8;
    }
    /**
     * Appends 0x80, zero-pads to byte 56 and ends with the 64-bit bit length, big-endian. With 55
     * pending bytes, the 0x80 lands at index 55 and the length fits the same block. With 56
     * pending bytes, i reaches 57, so an extra zero-filled block is processed first.
     */
    private final void finishDigest( byte[] dest, int destOffset ) {
  if ( buffer != null ) {
      int i = bufferLength;
      long bits = byteCount+(((long)i)<<3);
      buffer[i++] = (byte) 0x80;
      if (i > 56) {
   while (i < 64) buffer[i++] = (byte) 0x00;
   processBlock(buffer, 0);
   i=0;
      }
      while ( i<56 ) buffer[i++] = (byte) 0x00;
      writeInt(buffer, 56, (int)(bits>>32));
      writeInt(buffer, 60, (int)bits);
      processBlock(buffer, 0);
      // Dropping buffer and w means a second call skips padding and just writes the same hash
      // again.
      buffer = null;
      w = null;
  }
  writeInt(dest, destOffset, h0);
  writeInt(dest, destOffset+4, h1);
  writeInt(dest, destOffset+8, h2);
  writeInt(dest, destOffset+12, h3);
  writeInt(dest, destOffset+16, h4);
    }
    private final byte[] digest() {
  byte[] hash = new byte[20];
  finishDigest(hash, 0);
  return hash;
    }
    /**
     * Tops up a partly filled buffer first. Whole 64-byte blocks are then hashed straight from
     * data without copying, and the remainder of fewer than 64 bytes is kept for later.
     */
    private final void update( byte[] data, int offset, int length ) {
  if (bufferLength > 0) {
      int left = 64 - bufferLength;
      if (length >= left) {
   System.arraycopy(data, offset, buffer, bufferLength, left);
   processBlock(buffer, 0);
   bufferLength=0;
   offset+=left; length-=left;
      }
  }
  while (length >= 64) {
      processBlock(data, offset); offset+=64; length-=64;
  }
  System.arraycopy(data, offset, buffer, bufferLength, length);
  bufferLength+=length;
    }
    /**
     * 0 while the splash runs; markStarted raises it, and _n, _m, _b and paint branch on it.
     */
    private static int stage = 0;
    /**
     * decodedCount is the next codes index paint rewrites; interval is the frame period in
     * milliseconds.
     */
    private int decodedCount=0,interval;
    private long duration;
    /**
     * Advances by interval on each shown frame. With interval 64 and duration 2048, it stops at
     * exactly 2048 after 32 frames, a value the _a checks subtract.
     */
    private static long elapsed;
    private Image logo;
 /**
  * Expected first byte of the encrypted resource; decrypt rejects anything else.
  */
 private byte marker=(byte)2;
    private final byte[] s=new byte[256];
    private int ii,jj;
    /**
     * Returns null when nothing is displayed or while stage is still 0.
     */
    public static Displayable _b() {
        return Display.getDisplay(content.midlet).getCurrent() == null ? null : stage < 1 ? null : Display.getDisplay(content.midlet).getCurrent();
    }
    /**
     * Casts midlet to GameMIDlet, so the MIDlet given to the constructor must be that type or this
     * throws. Any exception is swallowed in run.
     */
    public void _i() throws Exception {
  ((GameMIDlet) midlet)._a_a(); ((GameMIDlet) midlet)._b_b();
    }
    private void markStarted() {
    stage++;
    }
    private static int readInt( byte[] buf, int off ) {
  return ((buf[off]&0xff)<<24)|((buf[off+1]&0xff)<<16)|
    ((buf[off+2]&0xff)<<8)|(buf[off+3]&0xff);
    }
    /**
     * Layout: byte 0 is marker, bytes 1..7 are mixed with key through SHA-1 to form the RC4 key,
     * and the rest is encrypted. The last 20 plaintext bytes must equal SHA-1 of data[0..7] plus
     * the preceding plaintext. Plaintext bytes 0..3 give the output size, and bytes 4..7 must be
     * 0xffffffff. For len 1925, d has 1917 bytes, the checksum sits at d[1897..1916] and 1889
     * payload bytes are copied. Any mismatch throws IllegalArgumentException.
     */
    private byte[] decrypt( byte[] key, byte[] data ) {
  int len=data.length;
  // 36 is the smallest packet: an 8-byte header, an 8-byte size and version, and a 20-byte
  // checksum.
  if (len<36 || data[0]!=marker) throw new IllegalArgumentException();
  initDigest();
  update(data, 1, 7);
  update(key, 0, key.length);
  initKey(digest());
  byte[] d=new byte[len-8];
  crypt(data, 8, d, 0, len-8);
  initDigest();
  update(data, 0, 8); // Update with packet header
  update(d, 0, len-28); // Update with data
  byte[] h=digest();
  for ( int i = 0; i < 20; i++ ) {
      if (h[i]!=d[len-28+i]) throw new IllegalArgumentException();
  }
  int outSize=readInt(d,0);
  int version=readInt(d,4);
  byte[] result=new byte[outSize];
  if (version==0xffffffff) {
      // outSize must be at least len - 36, or the copy throws.
      System.arraycopy(d,8,result,0,len-36);
  } else throw new IllegalArgumentException();
  return result;
    }
    /**
     * Despite its name, this returns the decrypted payload. It builds a 16-byte key from the first
     * 8 bytes of each decoded string and returns null if any step throws.
     */
    private byte[] loadKey() {
  byte[] key;
  try {
  key=new byte[16];
  System.arraycopy(decode("6eh<1133").getBytes(), 0, key, 0, 8);
  System.arraycopy(decode("42468=f8").getBytes(), 0, key, 8, 8);
  return decrypt(key,data);
  } catch (Exception e) {
  }
  return null;
    }
    private void tick() {
     
    }

    /**
     * Draws the text in black one pixel up, down, left and right, then in white on top, giving a
     * white string with a black outline.
     */
    private static final void DrawEffect(Graphics g, String s, int x, int y)
    {
        g.setColor(0);
        g.drawString(s, x, y - 1, Graphics.TOP | Graphics.LEFT);
        g.drawString(s, x - 1, y, Graphics.TOP | Graphics.LEFT);
        g.drawString(s, x + 1, y, Graphics.TOP | Graphics.LEFT);
        g.drawString(s, x, y + 1, Graphics.TOP | Graphics.LEFT);

        g.setColor(0xffffff);
        g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public content() {
    }

    /**
     * Sets the frame timing, resets the static elapsed counter, loads the data (which may destroy
     * the MIDlet) and shows the canvas full screen. The thread is started separately by _e.
     */
    public content(MIDlet midlet) {
  content.midlet = midlet;
  interval=64;
  duration=2048;
  elapsed=0;
  loadData();
  setFullScreenMode( true );
  Display.getDisplay(content.midlet).setCurrent(this);
    }

    /**
     * Sleeps whatever is left of each frame, so a 10 ms paint is followed by a 54 ms sleep.
     * elapsed always grows by interval, not by real time, and only on frames where the canvas is
     * shown.
     */
    public void run() {
  while ( elapsed<duration ) {
      if (isShown()) {
   long time=System.currentTimeMillis();
   tick();
   repaint();
   serviceRepaints();
   int spend=(int)( System.currentTimeMillis()-time );
   if ( spend<interval ) {
       try {Thread.sleep(interval-spend);} catch ( Exception ex ) {}
       elapsed+=interval;
   } else elapsed+=interval;
      }
  }
  // stage is raised before _i runs, so the game sees the unlocked accessors.
  markStarted();
  try { _i(); } catch ( Exception ex ) {}
    }

    public void _e() {
  new Thread(this).start();
    }
    
    /**
     * Rewrites one code per call while stage is 0, so all 20 need 20 paints. Anchor 3 combines
     * HCENTER (1) and VCENTER (2) to centre the logo. Once stage reaches 1, nothing is drawn.
     */
    public void paint( Graphics g ) {
 
  if (stage < 1) {
      // decode one code per frame while the logo is shown
      if (decodedCount < codes.length) {
   codes[decodedCount]=decode(codes[decodedCount]); decodedCount++;
      }
      g.setColor( 0 );
      g.fillRect( 0, 0, getWidth(), getHeight() );
      g.setColor( 0xffffff );
      if (logo!=null) g.drawImage(logo, getWidth()/2, getHeight()/2, 3);
      return;
  }
    }
    
    /**
     * The first 80 payload bytes become 20 big-endian ints stored as text, so bytes 00 00 01 00
     * give "256". The bytes from offset 80 onward are decoded as the logo image. Any failure, or a
     * null image, ends the MIDlet.
     */
    private void loadData() {
  try {
  data = loadKey();
  int off=0;
  for ( int i=0; i<codes.length; i++ ) {
      codes[i] = "" + (
      (data[off]&0xff)<<24 | ((data[off+1]&0xff)<<16) |
      ((data[off+2]&0xff)<<8) | (data[off+3]&0xff)
      );
      off+=4;
  }
  logo=Image.createImage(data, 80, data.length-80);
  // Releases the decrypted payload once the codes and logo have been taken from it.
  data=null;
  if (logo==null) content.midlet.notifyDestroyed();
  } catch (Exception e) {
      data=null;
      content.midlet.notifyDestroyed();
   }
    }
    private static MIDlet midlet;
    /**
     * Filled with a single read of the resource "/_bb" by the static block, which runs before any
     * constructor.
     */
    private static byte[] data=new byte[1925];
    static {
  Object unused=null;
  byte[] spare=new byte[1925];
  try {
       InputStream in="".getClass().getResourceAsStream("/_bb");
        in.read(data);
        in.close();
  } catch (Exception e) {
  }
    }   
    
    
    /**
     * Stored values that the _a checks compare against.
     */
    private static int checkInt0 = 1402502940;
    private static long checkLong0 = 2101687892;
    private static int checkInt1 = 19526;
    private static long checkLong1 = -1065091951;
    private static int checkInt2 = 149611364;
    private static long checkLong2 = 466683098;
    private static int checkInt3 = 19548;
    private static long checkLong3 = 154875313;
    private static int checkInt4 = -1923128348;
    private static long checkLong4 = -267394043;
    private static int checkInt5 = 145522070;
    private static long checkLong5 = -729271100;
    private static int checkInt6 = -1464659359;
    private static long checkLong6 = -1464659359;
    private static int checkInt7 = 432195703;
    private static long checkLong7 = 1779230842;
    private static int checkInt8 = 1333439271;
    private static long checkLong8 = 456141970;
    private static int checkInt9 = 1771883281;
    private static long checkLong9 = -729271100;

    // each check compares a stored value with the hash of a decoded code minus the elapsed logo time
    public static boolean _a0() {
     // True on mismatch. The int hash is widened to long before elapsed is subtracted, so after a
     // full splash it is compared as hash - 2048. codes[17] is only rewritten on the 18th splash
     // paint.
     return checkLong8 != hashString(codes[17]) - elapsed;
    }
    
    public static boolean _a1() {
     // Same comparison as _a0 for codes[8]; the int constant is widened to long for the test.
     return checkInt4 != hashString(codes[8]) - elapsed;
    }
    
    public static boolean _a2() {
     // Same comparison for codes[12], which is rewritten on the 13th splash paint.
     return checkInt6 != hashString(codes[12]) - elapsed;
    }
}
