/**
 * Code in the milelix package resolves Connection to its own class there, not to this one.
 */
public class Connection
{
}
