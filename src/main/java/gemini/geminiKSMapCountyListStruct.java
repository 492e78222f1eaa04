/*
 * County outlines held in stItem; delete() drops each entry, then the array.
 */
package gemini;

public class geminiKSMapCountyListStruct
{
  public geminiKSMapCountyStruct stItem[] = null;

  public void delete()
  {
    for(int i=0; stItem != null && i<stItem.length; i++)
      stItem[i] = null;
    stItem = null;
  }
}
