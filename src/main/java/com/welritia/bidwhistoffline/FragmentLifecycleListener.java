/*
 * Gives empty default bodies for callbacks on a fragment's lifecycle, so a subclass overrides just
 * the events it needs. Every method receives the FragmentManager and the fragment the event
 * concerns; the create-time methods also get the saved Bundle, which may be null, and
 * onFragmentViewCreated gets the new view.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentLifecycleListener {
  public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {}

  public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {}

  /**
   * Marked deprecated; it still receives the nullable saved state like the create callbacks.
   */
  @Deprecated
  public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                        @Nullable Bundle savedInstanceState) {}

  public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                   @Nullable Bundle savedInstanceState) {}

  public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                @Nullable Bundle savedInstanceState) {}

  public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                    @Nullable Bundle savedInstanceState) {}

  public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {}

  public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {}

  /**
   * outState is non-null, so an override can put values into it.
   */
  public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f,
                                          @NonNull Bundle outState) {}

  public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {}

  public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {}

  public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {}
}
