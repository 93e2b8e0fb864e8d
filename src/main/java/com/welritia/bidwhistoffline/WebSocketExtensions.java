/*
 * An immutable value holding WebSocket extension parameters. equals compares all six fields one by
 * one, hashCode combines the same fields in the same order, and toString prints them as name=value
 * pairs. Because both use the same fields, equal objects always share a hash.
 */
package com.welritia.bidwhistoffline;

/**
 * Parameters of the WebSocket extensions, mainly "permessage-deflate".
 */
public final class WebSocketExtensions
{
    public final boolean perMessageDeflate;
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    /**
     * May be null, handled the same way as clientMaxWindowBits.
     */
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // This also rejects null, because instanceof is false for null.
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }

        WebSocketExtensions other = (WebSocketExtensions) obj;

        if (this.perMessageDeflate != other.perMessageDeflate) {
            return false;
        }

        // The boxed window bits go through Preconditions2.equal rather than !=, since != on
        // Integer objects would compare references, not values.
        if (!Preconditions2.equal(this.clientMaxWindowBits, other.clientMaxWindowBits)) {
            return false;
        }

        if (this.clientNoContextTakeover != other.clientNoContextTakeover) {
            return false;
        }

        if (!Preconditions2.equal(this.serverMaxWindowBits, other.serverMaxWindowBits)) {
            return false;
        }

        if (this.serverNoContextTakeover != other.serverNoContextTakeover) {
            return false;
        }

        if (this.unknownValues != other.unknownValues) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the fields in declaration order. With every flag false and
        // both bits null the result is 0. With only perMessageDeflate true, the first step gives 1
        // and five more multiplications give 31^5 = 28629151.
        int result = 0;

        result = result * 31 + (this.perMessageDeflate ? 1 : 0);
        result = result * 31 + (this.clientMaxWindowBits == null ? 0 : this.clientMaxWindowBits.hashCode());
        result = result * 31 + (this.clientNoContextTakeover ? 1 : 0);
        result = result * 31 + (this.serverMaxWindowBits == null ? 0 : this.serverMaxWindowBits.hashCode());
        result = result * 31 + (this.serverNoContextTakeover ? 1 : 0);
        result = result * 31 + (this.unknownValues ? 1 : 0);

        return result;
    }

    @Override
    public String toString() {
        // The output looks like WebSocketExtensions(perMessageDeflate=true,
        // clientMaxWindowBits=null, ...), and null bits print as the word null.
        StringBuilder builder = new StringBuilder();

        builder.append("WebSocketExtensions(");
        builder.append("perMessageDeflate=").append(this.perMessageDeflate).append(", ");
        builder.append("clientMaxWindowBits=").append(this.clientMaxWindowBits).append(", ");
        builder.append("clientNoContextTakeover=").append(this.clientNoContextTakeover).append(", ");
        builder.append("serverMaxWindowBits=").append(this.serverMaxWindowBits).append(", ");
        builder.append("serverNoContextTakeover=").append(this.serverNoContextTakeover).append(", ");
        builder.append("unknownValues=").append(this.unknownValues).append(')');

        return builder.toString();
    }
}
