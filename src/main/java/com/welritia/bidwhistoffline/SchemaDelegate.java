package com.welritia.bidwhistoffline;

/**
 * The version is fixed at construction. Subclasses supply table creation, dropping, lifecycle
 * hooks and schema validation for a connection.
 */
public abstract class SchemaDelegate {
    public final int version;

    public SchemaDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(DatabaseConnection connection);

    public abstract void dropAllTables(DatabaseConnection connection);

    public abstract void onCreate(DatabaseConnection connection);

    public abstract void onOpen(DatabaseConnection connection);

    public abstract void onPreMigrate(DatabaseConnection connection);

    public abstract LinkType onValidateSchema(DatabaseConnection connection);
}
