/*
 * Abstract base type; each subclass supplies its own type name as a string.
 */
package com.valvorix.core.core_network.type;

public abstract class NetworkType {
  public abstract String getTypeName();
}
