/*
 * Empty class that declares no fields or methods and carries no data.
 */
package rock.color;

public class rockColorChartListStruct
{
}
