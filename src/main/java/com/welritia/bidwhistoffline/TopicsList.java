/*
 * Wraps a topic collection with equality that ignores order but not size.
 */
package com.welritia.bidwhistoffline;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class TopicsList {
    public final AbstractCollection topics;

    public TopicsList(List topics) {
        Preconditions2.checkParameterIsNotNull(topics, "topics");
        // The list must also be an AbstractCollection, such as ArrayList; any other List fails
        // here with ClassCastException.
        this.topics = (AbstractCollection) topics;
    }

    @Override
    public  final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(other instanceof TopicsList) {
            // Sizes must match before the set comparison. So [a, b] equals [b, a], and [a, a, b]
            // does not equal [a, b], yet [a, a, b] equals [a, b, b].
            if(this.topics.size() != ((TopicsList)other).topics.size()){
                return false;
            }else {
                return (new HashSet<Object>((Collection<?>) this.topics)).equals(new HashSet<Object>((Collection<?>) ((TopicsList)other).topics));
            }
        }
        return false;
    }
    @Override

    public final int hashCode() {
        // Hashes the distinct elements, which keeps it consistent with equals.
        return (new HashSet<Object>((Collection<?>) this.topics)).hashCode();}
    @Override
    public final String toString() {
        return  "Topics=" + this.topics;
    }
}
