/*
 * Holds a public array of ReceivedMessage objects and has no behavior.
 */
package unnamed;

public final class ReceivedMessageList
{
    public ReceivedMessage[] messages;
}
