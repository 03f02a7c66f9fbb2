// Stand-in for androidx.hilt:hilt-work (no registry serves it): builds one worker type from the
// two values WorkManager supplies at run time; the rest is injected.
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters workerParams);
}
