package com.welritia.bidwhistoffline;

/** Makes the open helper of a database from its configuration (TaggedDelegate's no-backup kind). */
public interface Refreshable {
    SupportDatabase create(DatabaseConfig2 configuration);
}
