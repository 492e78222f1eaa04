/*
 * Well headers held in stItem and counted by iCount; delete() clears each header's strings, then
 * drops the entries.
 */
package veltemex;

public class veltemexHeadersListStruct
{
  public int                   iCount   = 0;
  public veltemexHeadersStruct stItem[] = null;

  public void delete()
  {
    for(int i=0; stItem != null && i<stItem.length; i++)
    {
      if(stItem[i] != null) stItem[i].delete();
      stItem[i] = null;
    }
    stItem = null;
    iCount = 0;
  }
}
