/*
 * Empty class that declares no fields or methods and carries no data.
 */
package horizon.strat;

public class stratListStruct
{
}
