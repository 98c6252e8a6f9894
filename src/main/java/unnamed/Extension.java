package unnamed;

/**
 * Only narrows FileSystemHandler and adds no members.
 */
public interface Extension extends FileSystemHandler {

}
