/*
 * Empty class that declares no fields or methods and carries no data.
 */
package lith.lithology;

public class lithologySymbolsListStruct
{
}
