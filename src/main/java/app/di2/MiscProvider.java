/*
 * Provides three unrelated values by caseId. Case 0 reports whether a tunnel-like network
 * interface is present, case 1 returns a decoded fixed string, and any other value builds a
 * DisposableViewModel from a LayoutConfig. The dependency field holds an AppModule for cases 0 and
 * 1 and a Provider of LayoutConfig otherwise, so each cast relies on the constructor's caller
 * pairing them correctly.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.util.Base64;

import app.network.DefaultClients;
import app.viewmodel.DisposableViewModel;

import repository.LayoutConfig;

import okhttp3.OkHttpClient;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class MiscProvider implements Factory {
  public final int caseId;
  public final Object dependency;

  public MiscProvider(Object dependency,int caseId) {
    this.caseId = caseId;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    int caseId = this.caseId;
    // Stays false if enumeration throws, so a SocketException reads as no tunnel.
    boolean tunnelFound = false;
    switch (caseId) {
      case 0:
        {
          Objects.requireNonNull((AppModule) dependency);
          // Looks for a tunnel-type interface (VPN) among the network interfaces
          try {
            Iterator iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
            String name = "";
            // The name is updated only for interfaces that are up, and the substring check runs on
            // each pass against the last name kept; the first match ends the loop.
            while (iterator.hasNext()) {
              NetworkInterface networkInterface = (NetworkInterface) iterator.next();
              if (networkInterface.isUp()) {
                name = networkInterface.getName();
              }
              if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                tunnelFound = true;
                break;
              }
            }
          } catch (SocketException e) {
            // The error is only printed, and the method still returns the flag as it stood when
            // the exception occurred.
            e.printStackTrace();
          }
          return tunnelFound;
        }
      case 1:
        {
          Objects.requireNonNull((AppModule) dependency);
          OkHttpClient httpClient = DefaultClients.client;
          byte[] bytes = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0);
          return new String(bytes);
        }
      default:
        {
          LayoutConfig repository = (LayoutConfig) ((Provider) dependency).get();
          return new DisposableViewModel(repository);
        }
    }
  }


}
