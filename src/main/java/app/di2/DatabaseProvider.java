/*
 * Serves three bindings by caseId, each taking its input from the same provider field. Case 0
 * reads the Application and returns its package name, and case 1 reads the Application and builds
 * the Room database. Any other value reads a database and returns its resume DAO. The provider's
 * type must therefore match the case chosen at construction, or the cast fails.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garvara.tv.data.local.EasyPlexDatabase;

import data.dao.ResumeDao;

import java.util.Objects;

public final class DatabaseProvider implements Factory {
  public final int caseId;
  public final AppModule appModule;

  public final Provider provider;

  public DatabaseProvider(AppModule appModule, Provider provider,int caseId) {
    this.caseId = caseId;
    this.appModule = appModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          AppModule module = appModule;
          Application application = (Application) provider.get();
          Objects.requireNonNull(module);
          Object[] args = {application.getPackageName()};
          Log.i("DatabaseProvider", String.format("%s", args));
          String packageName = application.getPackageName();
          Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
          return packageName;
        }
      case 1:
        {
          AppModule module = appModule;
          Application application = (Application) provider.get();
          Objects.requireNonNull(module);
          RoomDatabase.Builder<EasyPlexDatabase> builder = Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db");
          // Lets Room run queries on the main thread, which Room otherwise rejects with an
          // exception.
          builder.allowMainThreadQueries();
          // On a schema version change with no migration, Room drops and recreates the tables, so
          // stored rows are lost.
          builder.fallbackToDestructiveMigration();
          // Each get() in this case builds a new database instance; this factory does not cache
          // it.
          return builder.build();
        }
      default:
        {
          AppModule module = appModule;
          EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
          Objects.requireNonNull(module);
          ResumeDao resumeDao = database.resumeDao();
          Objects.requireNonNull(resumeDao, "Cannot return null from a non-@Nullable @Provides method");
          return resumeDao;
        }
    }
  }

}
