/*
 * Empty class that declares no fields or methods and carries no data.
 */
package mask;

public class maskSymbolsListStruct
{
}
