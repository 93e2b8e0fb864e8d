/*
 * Holds a dataset id, a cloud-bridge URL and an access key as final fields. These objects are
 * compared, hashed and printed field by field. Only the URL is passed to a not-null check at
 * construction. The id and the key may be null, and equals and hashCode allow for that.
 */
package com.welritia.bidwhistoffline;

public final class CloudBridgeCredentials {

    public final String datasetID;

    public final String cloudBridgeURL;

    public final String accessKey;

    public CloudBridgeCredentials(String str, String str2, String str3) {
        Preconditions2.checkNotNull(str2, "cloudBridgeURL");
        this.datasetID = str;
        this.cloudBridgeURL = str2;
        this.accessKey = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudBridgeCredentials)) {
            return false;
        }
        CloudBridgeCredentials cloudBridgeCredentials = (CloudBridgeCredentials) obj;
        return Preconditions2.areEqual(this.datasetID, cloudBridgeCredentials.datasetID) && Preconditions2.areEqual(this.cloudBridgeURL, cloudBridgeCredentials.cloudBridgeURL) && Preconditions2.areEqual(this.accessKey, cloudBridgeCredentials.accessKey);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the field hashes as (idHash*31 + urlHash)*31 + keyHash, where a null id or key
        // counts as 0. For example, id null, URL hash 5 and key null give (0*31+5)*31+0 = 155. The
        // URL's hashCode is called with no null check.
        int combinedHash = ((this.datasetID == null ? 0 : this.datasetID.hashCode()) * 31 + this.cloudBridgeURL.hashCode()) * 31;
        return (this.accessKey == null ? 0 : this.accessKey.hashCode()) + combinedHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("CloudBridgeCredentials(datasetID=").append(this.datasetID).append(", cloudBridgeURL=").append(this.cloudBridgeURL).append(", accessKey=").append(this.accessKey).append(')').toString();
    }
}
