package anim;

import javax.microedition.lcdui.Graphics;

import jg.AnimSet;
import jg.JgCanvas;

/** MeshSet class.
 * 
 * Filled polygon meshes attached to animation frames.
 * 
 */
public class MeshSet
{
  /** Mesh point is a normal point. */
  private static final int POINT_ID_NORMAL = 0;
  
  /** Mesh point ends the current triangle strip; the next two points
      start a new one. */
  private static final int POINT_ID_END = 1;
  
  /** All the meshes. */
  private int[][] meshPoints;
  
  /** Frame to mesh index map. */
  private char[] frameToPointMap;
  
  /** Mesh beginning gob entity id. */
  short beginMeshListId;
  
  /** Mesh end gob entity id. */
  short endMeshListId;
  
  /** Mesh end point gob entity id. */
  short endMeshId;
  
  
  /** MeshSet object loader.
   * 
   * @param as animset object
   * @param _beginMeshListId mesh beginning gob entity id
   * @param _endMeshListId mesh end gob entity id
   * @param _endMeshId mesh end point gob entity id
   */
  public static MeshSet load(AnimSet as, int _beginMeshListId, int _endMeshListId, int _endMeshId)
  {
    // Slot 0 of meshPoints is never filled, so a frameToPointMap value of 0 means "no mesh" and
    // paint skips that frame.
    MeshSet ms = new MeshSet();
    
    int numFrames = as.getFrameNumber();
    
    ms.frameToPointMap = new char[numFrames];
    
    // Adds the empty slot 0; the first parsed mesh therefore gets index 1.
    ms.meshPoints = expand(ms.meshPoints);
    ms.beginMeshListId = (short)_beginMeshListId;
    ms.endMeshListId = (short)_endMeshListId;
    ms.endMeshId = (short)_endMeshId;
    
    int beginIndex = 0;
    int endIndex = 0;
    int meshIdCount = 0;
    
    // parse meshes
    int[] ixyt = new int[800];
    for (int frameId = 0; frameId < numFrames; frameId++)
    {
      // get all gob entities of the frame
      int gobCount = as.getFrameGobs(frameId, 0, ixyt) * 4;
      
      // Reset for each frame so begin and end markers from an earlier frame are not carried over.
      beginIndex = endIndex = -1;
      
      // find mesh begin and end
      for (int gobEntry = 0; gobEntry < gobCount; gobEntry += 4)
      {
        int entityId = ixyt[gobEntry];
        
        // Only the first begin marker in a frame counts; later ones are ignored.
        if ((beginIndex < 0) && (entityId == ms.beginMeshListId))
        {
          beginIndex = gobEntry;
        }
        
        if ((endIndex < 0) && (entityId == ms.endMeshListId))
        {
          endIndex = gobEntry;
        }
        
        // Runs as soon as both markers are seen, so the end marker must be listed after the begin
        // marker.
        if ((beginIndex >= 0) && (endIndex >= 0))
        {
          // get mesh points      
          meshIdCount++;
          ms.meshPoints = expand(ms.meshPoints);
          // The gob array holds 4 ints per entity; (endIndex - beginIndex - 4) >> 2 is the count of
          // the points between the markers, e.g. begin at 8 and end at 28 gives 4 slots.
          ms.meshPoints[meshIdCount] = new int[((endIndex - beginIndex) - 4) >> 2];
          int pointId = beginIndex + 4;
          int meshId = 0;
          while (pointId < endIndex)
          {
            // store as 2:15:15 ID:pX:pY in integer
            entityId = ixyt[pointId + 0];
            int pX = ixyt[pointId + 1];
            int pY = ixyt[pointId + 2];
            
            // Any point whose entity id matches the end point id closes the current strip.
            int id = ((entityId == _endMeshId) ? POINT_ID_END : POINT_ID_NORMAL) & 3;
            
            ms.meshPoints[meshIdCount][meshId] |= (id << 30);
            // Keeps the low 15 bits of pX in bits 15 to 29, e.g. pX = -1 becomes 0x7FFF there.
            // Coordinates outside -16384..16383 wrap.
            ms.meshPoints[meshIdCount][meshId] |= (pX << 17) >>> 2;
            // Keeps the low 15 bits of pY in bits 0 to 14.
            ms.meshPoints[meshIdCount][meshId] |= (pY << 17) >>> 17;
    
            pointId += 4;
            meshId++;
          }
    
          // Each frame gets at most one mesh; frames without both markers keep 0.
          ms.frameToPointMap[frameId] = (char)meshIdCount;
    
          // try another frame
          break;
        }
      }
    }
    
    return ms;
  }
  

  /** Custom paint method.
   * @param g the graphics object
   * @param canvas canvas used to fill the triangles
   * @param frameIndex frame id to paint
   * @param x x position
   * @param y y position
   * @param transformation modifiers
   * @param color mesh color, only the lower 24 RGB bits are used
   */
  public final void paint(Graphics g, JgCanvas canvas, int frameIndex, int x, int y, int transformation, int color)
  {
    // 0 marks a frame with no mesh.
    if (frameToPointMap[frameIndex] > 0)
    {
      int pointId = 0;
      
      int[] mp = meshPoints[frameToPointMap[frameIndex]];
      
      // draw filled polygons
      int point = mp[pointId++];
      // The first two points seed the strip; each later point closes one triangle with the two
      // before it.
      int x1 = getX(point, transformation); 
      int y1 = getY(point, transformation);
      point = mp[pointId++];
      int x2 = getX(point, transformation);
      int y2 = getY(point, transformation);

      // Masks off the high byte so only the RGB bits reach setColor.
      g.setColor(color & 0xFFFFFF);
      
      while (pointId < mp.length)
      {
        point = mp[pointId++];
        
        int id = getId(point);
        
        int x3 = getX(point, transformation);
        int y3 = getY(point, transformation);

        // draw triangle
        canvas.graphicsFillTriangle(g, x + x1, y + y1, x + x2, y + y2, x + x3, y + y3);
        
        // An end point closes the triangle it forms and then reads two fresh points, so at least
        // two points must follow it in the array.
        if (id == POINT_ID_END)
        {
          // start a new strip from the next two points
          point = mp[pointId++];
          x1 = getX(point, transformation); 
          y1 = getY(point, transformation);
          point = mp[pointId++];
          x2 = getX(point, transformation);
          y2 = getY(point, transformation);
        }
        else
        {
          // Slides the window so the next point forms a triangle sharing the last edge drawn.
          x1 = x2;
          y1 = y2;
          x2 = x3;
          y2 = y3;
        }
      }
    }
  }
  
  
  private static int[][] expand(int[][] arr)
  {
    // Treats a null array as empty, so the first call returns one null slot.
    if (arr == null)
    {
      arr = new int[0][];
    }
    
    int[][] returnArr = new int[arr.length + 1][];
    System.arraycopy(arr, 0, returnArr, 0, arr.length);
    
    return returnArr;
  }
  
  private int getX(int point, int transformation)
  {
    // Shifting left by 2 drops the id bits, and the arithmetic right shift by 17 sign-extends the
    // 15-bit x.
    return AnimSet.getTransformedX((point << 2) >> 17, 0, 0, 0, transformation);
  }
  
  private int getY(int point, int transformation)
  {
    // Shifting left then right by 17 sign-extends the low 15-bit y.
    return AnimSet.getTransformedY(0, (point << 17) >> 17, 0, 0, transformation);
  }
  
  private int getId(int point)
  {
    // Unsigned shift returns the 2-bit id as 0 to 3, even when bit 31 is set.
    return point >>> 30;
  }
}
