package de.dalrivex.screen.model.core;

/**
 * An input of real numbers.
 */
public interface RealInput extends Input {
}
