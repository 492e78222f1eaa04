package cmn;

public class cmnString
{
  //*****************************************************************************
  // the number the text holds, 0 when it holds none
  public static int stringToInt(String str)
  {
    int iValue = 0;

    try
    {
      // Blanks around the digits are dropped first, so " 42 " gives 42. A null string or "4.2"
      // lands in the catch.
      iValue = Integer.parseInt(str.trim());
    }
    catch(Exception e)
    {
      iValue = 0;
    }

    return (iValue);
  }

  //*****************************************************************************
  // the number the text holds, 0.0 when it holds none
  public static double stringToDouble(String str)
  {
    try { return (Double.parseDouble(str.trim())); }
    catch(Exception e) { return (0.0); }
  }
}
