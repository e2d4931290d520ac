// Stands in for firebase-database's Exclude annotation (com.google.firebase:firebase-database):
// a small replacement, because no registry serves the library.
// It only marks a field or getter that the database should skip; nothing here reads it.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Exclude {
}
