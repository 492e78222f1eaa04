/*
 * Land-grid cells held in stItem and counted by iCount; delete() drops each cell and zeroes the
 * count.
 */
package util;

public class utilLandGridListStruct
{
  public int                iCount   = 0;
  public utilLandGridStruct stItem[] = null;

  public void delete()
  {
    for(int i=0; stItem != null && i<stItem.length; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
