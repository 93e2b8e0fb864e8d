/*
 * Empty class with no fields and no methods besides the default constructor.
 */
package com.melsatro;

public class RecyclerListener {
}
