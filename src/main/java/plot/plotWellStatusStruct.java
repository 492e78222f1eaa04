package plot;

import veltemex.veltemexStatusStruct;

/**
 * Status table plus the map symbol number of each row.
 */
public class plotWellStatusStruct
{
  // Well status codes and names (veltemexStatusStruct.STATUS)
  public String status[][] = veltemexStatusStruct.STATUS;

  // Map symbol of each status row
  public int iStatus[] = new int[status.length];

  // Names of the 14 map symbols
  public String symbols[] = {
    "Location / Status Unknown",
    "Dry and Abandoned",
    "Oil, Plugged and Abandoned",
    "Gas, Plugged and Abandoned",
    "Oil and Gas, Plugged and Abandoned",
    "Oil",
    "Gas",
    "Oil and Gas",
    "Injection / Disposal",
    "Oil, Converted to Injection",
    "Gas, Converted to Injection",
    "Oil and Gas, Converted to Injection",
    "Water / Observation",
    "Stratigraphic Test / Other",
  };

  /**
   * Takes column 2 of each status row as its symbol number; a row whose entry there is not a whole
   * number throws NumberFormatException out of the constructor.
   */
  public plotWellStatusStruct()
  {
    for(int j=0; j<status.length; j++)
      iStatus[j] = Integer.parseInt(status[j][2]);
  }
}
