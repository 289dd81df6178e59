package app.di2;

import android.app.Application;

import com.garvara.tv.data.local.EasyPlexDatabase;

import data.dao.ResumeDao;

import java.util.Objects;

/**
 * caseId 0 yields the package name, 1 a new database, and anything else a ResumeDao. For the last,
 * provider must supply the database instead of the Application.
 */
public final class DatabaseProvider implements nh.d_2 {
  public final int caseId;
  public final AppModule appModule;

  public final sj.a_2 provider;

  public DatabaseProvider(AppModule appModule, sj.a_2 provider,int caseId) {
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
          vr.a_2.a.f("%s", args);
          String packageName = application.getPackageName();
          Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
          return packageName;
        }
      case 1:
        {
          AppModule module = appModule;
          Application application = (Application) provider.get();
          Objects.requireNonNull(module);
          // Renaming "easyplex.db" would open a different file, so existing stored rows would not
          // be found.
          d4.x_2.a_2 builder = d4.u_2.a(application, EasyPlexDatabase.class, "easyplex.db");
          builder.h = true;
          builder.c();
          // A new database object is built on every get(). How many exist depends on the caller's
          // scoping.
          return (EasyPlexDatabase) builder.b();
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
