/*
 * Declares an empty public class with no fields or methods.
 */
package app.driver.placeholder;

public class PlaceholderStub
{
}
