package unnamed;

import constants.AiScriptConst;

public class AiScript implements AiScriptConst
{
	
	/* -------------------
	States is a 2D byte array
	represents a state table.
	row #15 is the state #15
	column #15 is the condition #15
	value is the resulting state.
	
	Therefore...
	If current state == 15
	and condition #1 = true
	and states[15][1] == 10
	then, newstate = 10. 
	------------------- */
	private byte[][] states;
	
	/* -------------------
	conditions is a boolean array that tells the AI that which conditions are true, and which are not. 
	------------------- */
	private boolean[] conditions = new boolean[16];
	
	/* -------------------
	currentState indicates the current state of the AI. 
	------------------- */
	private int currentState = 0;
	
	public int update()
	{		
		// No states table set, don't do anything.
		if (states == null) return -1;
		
		// Check for priority.
		int newstate = -1;
		// Higher condition ids win: the loop scans from 15 down and stops at the first true
		// condition whose table entry is above zero, so a zero entry means "no transition".
		for (int i = 15; i >= 0; i--)
		{
			if (conditions[i] && states[currentState][i] > 0)
			{
				this.setState(states[currentState][i]);
				newstate = currentState;
				break;
			}
		}
		// sets all condition to false.
		for (int i = 15; i >= 0; i--)
		{
			// Conditions only last one update; callers must set them again before each call.
			conditions[i] = false;
		}
		
		// Returns -1 when no transition fired, including when the table is unset.
		return newstate;
	}
	
	public void setState(int state)
	{
		currentState = state;
	}
	
	public int getCurrentState()
	{
		return currentState;
	}
	
	/**
	 * conditionId must be 0..15; the conditions array is fixed at 16 entries.
	 */
	public void setCondition(int conditionId)
	{
		conditions[conditionId] = true;
	}
	
	public void setAITable(byte[][] table)
	{
		states = table;
	}
}
