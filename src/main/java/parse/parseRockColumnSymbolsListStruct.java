/*
 * Empty class that declares no fields or methods and carries no data.
 */
package parse;

public class parseRockColumnSymbolsListStruct
{
}
