package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public final class FileDirectory {
    private FileSystemService manager;
    private String path;
    private FileConnection dir;

    public FileDirectory(FileSystemService manager, String path) throws ExchangeException {
        this.manager = manager;
        this.path = path;

        System.out.println("DirectoryJ2ME(" + path + ")");
        try {
            dir = (FileConnection) Connector.open(("file:///" + manager.getAbsoluteBasePath() + path), Connector.READ_WRITE);
            System.out.println("DirectoryJ2ME(" + dir.getURL() + ")");
        } catch (Exception ex) {
            throw new ExchangeException(manager.getAbsoluteBasePath() + path + ": " + ex.getMessage());
        }
    }

    public final void create() throws ExchangeException {

        // Parents are created first, recursively up to where parentDirectory refuses; their
        // failures are ignored so an existing parent or the top of the path does not stop this
        // mkdir.
        try {
            FileDirectory parent = parentDirectory();
            parent.create();
            parent.close();
        } catch (ExchangeException ex) {
        }

        try {
            dir.mkdir();
        } catch (Exception ex) {
            throw new ExchangeException(ex.getMessage());
        }
    }

    public final boolean exists() throws ExchangeException {

        try {
            return dir.exists();
        } catch (Exception ex) {
            throw new ExchangeException(ex.getMessage());
        }
    }

    public final FileHandle[] listFiles() throws ExchangeException {
        try {
            Vector v = new Vector();
            // Files from all subdirectories end up in one flat array; directories themselves are
            // not listed.
            collectFiles(v, dir);

            FileHandle[] ar = new FileHandle[v.size()];
            v.copyInto(ar);

            return ar;
        } catch (Exception ex) {
            throw new ExchangeException(ex.getMessage());
        }
    }

    /**
     * This recurses into subdirectories; each FileHandle path is this directory's path plus the
     * listed entry's place below it.
     */
    private void collectFiles(Vector v, FileConnection c) throws ExchangeException {

        try {
            Enumeration e = c.list();
            
            // An empty or null listing adds nothing and opens no further connections.
            if (e == null) {
                return;
            }
            
            if (!e.hasMoreElements()) {
                return;
            }
            
            String url = c.getURL();
            // where the listed folder lies below this one, "" for this one itself
            String below = url.substring(dir.getURL().length());

            while (e.hasMoreElements()) {
                String file = e.nextElement().toString();
                // Each entry gets its own read-only connection, closed after use or after
                // recursing into it; entries that do not exist are skipped.
                FileConnection f = (FileConnection)Connector.open(url + file, Connector.READ);

                if (f.exists() && !f.isDirectory()) {
                    // With dir's URL ending in "maps/" and c one level down at "maps/tiles/",
                    // below is "tiles/", so path "maps/" and file "a.png" give "maps/tiles/a.png".
                    v.addElement(new FileHandle(manager, path + below + file));
                } else if (f.exists()) {
                    collectFiles(v, f);
                }
                f.close();
            }
            
        } catch (Exception ex) {
            throw new ExchangeException(ex.getMessage());
        }
    }

    private FileDirectory parentDirectory() throws ExchangeException {
        try {
            int minIndex = path.indexOf('/');
            int maxIndex = path.lastIndexOf('/');

            // Needs a last slash beyond index 0 and after the first slash: "a/b/c" yields "a/b",
            // while "a/b" has one slash and throws, which ends the upward walk in create.
            if (maxIndex > 0 && maxIndex > minIndex) {
                return new FileDirectory(manager, path.substring(0, maxIndex));
            } else {
                throw new ExchangeException("Parent of " + path + " is outside of file system sand box.");
            }
        } catch (Exception ex) {
            throw new ExchangeException(ex.getMessage());
        }
    }
    
    public final void close() {
        try {
            // Any close failure is swallowed.
            dir.close();
        } catch (Exception ex) {
        }
    }

    public final long directorySize(boolean val) throws ExchangeException {
        
        try {
            // val is FileConnection's flag for including subdirectories in the size.
            return dir.directorySize(val);
            
        } catch (Exception ex) {
            throw new ExchangeException(ex.getMessage());
        }
    }
}
