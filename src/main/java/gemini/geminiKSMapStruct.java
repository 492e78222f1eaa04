package gemini;

public class geminiKSMapStruct
{
  // County outlines in pixels of the 663x351 Kansas map image
  public static final String COUNTIES = "/gemini/geminiKSMapCounties.txt";
}
