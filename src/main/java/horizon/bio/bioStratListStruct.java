/*
 * Empty class that declares no fields or methods and carries no data.
 */
package horizon.bio;

public class bioStratListStruct
{
}
