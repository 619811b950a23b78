// Stand-in for ObjectBox 1.x (io.objectbox): marks a class the store keeps (generated code does
// the work; the annotation is only read by the build).
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Entity {
}
