package com.app.annotation.javassist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The method handles OkBus event {@link #value()}; the event's data, if the method takes one
 * parameter, is passed to it. Wired by reflection (OkBus.registerBus) in the base classes.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Bus {
    int value();
}
