/*
 * Holds an optional label and an applink flag, with kind recording which constructor built the
 * object.
 */
package com.welritia.bidwhistoffline;

public final class LinkType {

    public final int kind;
    public final String label;
    public final boolean applink;

    /**
     * Sets kind 0, for which toString falls back to Object's default.
     */
    public LinkType(final boolean b, final String str) {
        kind = 0;
        applink = b;
        label = str;
    }
    public LinkType(final String label, final boolean applink) { kind = 1; this.label = label; this.applink = applink; }

    @Override
    public String toString() {
        switch (kind)
        {
            case 1:
                // For kind 1: applink true with label "x" gives "Applink(x)", and applink false
                // with a null label gives "Unclassified".
                final StringBuilder sb = new StringBuilder();
                String label;
                if (applink) { label = "Applink"; } else { label = "Unclassified"; }
                sb.append(label);
                String string;
                if (this.label != null) { final StringBuilder sb2 = new StringBuilder(); sb2.append("("); sb2.append(this.label); sb2.append(")"); string = sb2.toString(); } else { string = ""; }
                sb.append(string);
                return sb.toString();
            default:
                return super.toString();
        }
    }

}
