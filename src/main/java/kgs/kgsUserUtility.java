/*
 * copy() returns a new kgsUserStruct holding its own sKEY string, or null for null.
 */
package kgs;

public class kgsUserUtility
{
  public static kgsUserStruct copy(kgsUserStruct stOld)
  {
    kgsUserStruct stNew = null;

    if(stOld != null)
    {
      stNew      = new kgsUserStruct();
      stNew.sKEY = new String(stOld.sKEY);
    }

    return (stNew);
  }
}
