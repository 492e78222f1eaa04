/*
 * County records held in stItem and counted by iCount; delete() drops each entry and zeroes the
 * count.
 */
package gemini;

public class geminiCountyListStruct
{
  public int                iCount = 0;
  public geminiCountyStruct stItem[] = null;

  public void delete()
  {
    for(int i=0; stItem != null && i<stItem.length; i++)
      stItem[i] = null;
    stItem = null;
    iCount = 0;
  }
}
