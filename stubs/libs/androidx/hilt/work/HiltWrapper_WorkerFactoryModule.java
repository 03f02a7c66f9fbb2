// Stand-in for androidx.hilt:hilt-work (no registry serves it): the module the app's component
// lists. It declares the (possibly empty) map of worker factories keyed by worker class name;
// HiltWorkerFactory is built from that map through its @Inject constructor.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.Multibinds;

@Module
@InstallIn(SingletonComponent.class)
public abstract class HiltWrapper_WorkerFactoryModule {

    @Multibinds
    abstract Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();
}
