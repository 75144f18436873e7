package datastore;

/** A DataStore file's name, as StoreFactory's default kind reads it to build the file. */
public final class StoreSpec {
    public final String fileName;

    public StoreSpec(String fileName) {
        this.fileName = fileName;
    }
}
