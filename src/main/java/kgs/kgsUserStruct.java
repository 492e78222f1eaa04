package kgs;

public class kgsUserStruct
{
  public String sKEY = "0";   // user key, "0" for an address that is no committee user

  /**
   * After this sKEY is null, so kgsUserUtility.copy can no longer copy the struct.
   */
  public void delete()
  {
    sKEY = null;
  }
}
