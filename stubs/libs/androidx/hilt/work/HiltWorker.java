// Stand-in for androidx.hilt:hilt-work (no registry serves it): the marker a Hilt-built worker
// carries; its generated *_HiltModule binds the worker's assisted factory into the map below.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.hilt.GeneratesRootInput;

@GeneratesRootInput
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
