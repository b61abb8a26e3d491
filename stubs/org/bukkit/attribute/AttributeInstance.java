// Stand-in for Bukkit's AttributeInstance.
package org.bukkit.attribute;

public record AttributeInstance(double value) {
    public double getValue() { return value; }
}
