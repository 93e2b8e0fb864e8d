package com.welritia.bidwhistoffline;

import java.util.HashMap;
import java.util.Map;

/**
 * The rule weights of one model file, by id (CallbackDispatcher3 reads them, ActionCallback hands them
 * to the ImageTask as its listener). aliases renames keys of the file to the ids the rules use; a key
 * not in it keeps its name.
 */
public final class RuleTable implements ImageListener {
    public static final Map<String, String> aliases = new HashMap<>();

    public final Map<String, disjunction> weights;

    public RuleTable(Map<String, disjunction> weights) {
        this.weights = weights;
    }
}
