/*
 * Carries one required argument, a MyFile object, for the gallery video file screen, keeping it in
 * a raw HashMap and moving it to and from a Bundle or SavedStateHandle. Reading from either source
 * throws IllegalArgumentException when the key is missing or holds null, and Builder enforces the
 * same non-null rule in code. When writing, the Parcelable or Serializable form is picked by
 * checking MyFile's class at run time, so every call takes the same branch.
 */
package com.example.chatgpt.ui.component.gallery;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.example.chatgpt.data.dto.file.MyFile;

import java.io.Serializable;
import java.util.HashMap;

public class GalleryVideoFileFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; every path shown that fills it rejects a null myFile, so getMyFile
   * returns non-null.
   */
  private final HashMap arguments = new HashMap();

  private GalleryVideoFileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GalleryVideoFileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryVideoFileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalleryVideoFileFragmentArgs __result = new GalleryVideoFileFragmentArgs();
    // Set before reading so the Bundle can rebuild a MyFile with this app's class loader.
    bundle.setClassLoader(GalleryVideoFileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("myFile")) {
      MyFile myFile;
      // The check depends only on the MyFile type, not the value; a type that is neither
      // Parcelable nor Serializable fails with UnsupportedOperationException even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(MyFile.class) || Serializable.class.isAssignableFrom(MyFile.class)) {
        myFile = (MyFile) bundle.get("myFile");
      } else {
        throw new UnsupportedOperationException(MyFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null is rejected just like a missing key, which keeps getMyFile
      // non-null.
      if (myFile == null) {
        throw new IllegalArgumentException("Argument \"myFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myFile", myFile);
    } else {
      throw new IllegalArgumentException("Required argument \"myFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  @SuppressWarnings("unchecked")
  public static GalleryVideoFileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GalleryVideoFileFragmentArgs __result = new GalleryVideoFileFragmentArgs();
    if (savedStateHandle.contains("myFile")) {
      MyFile myFile;
      // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored object is
      // cast directly.
      myFile = (MyFile) savedStateHandle.get("myFile");
      if (myFile == null) {
        throw new IllegalArgumentException("Argument \"myFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("myFile", myFile);
    } else {
      throw new IllegalArgumentException("Required argument \"myFile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MyFile getMyFile() {
    return (MyFile) arguments.get("myFile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("myFile")) {
      MyFile myFile = (MyFile) arguments.get("myFile");
      // Parcelable wins when MyFile implements it; a null value also takes this branch, since
      // casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(MyFile.class) || myFile == null) {
        __result.putParcelable("myFile", Parcelable.class.cast(myFile));
      } else if (Serializable.class.isAssignableFrom(MyFile.class)) {
        __result.putSerializable("myFile", Serializable.class.cast(myFile));
      } else {
        throw new UnsupportedOperationException(MyFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("myFile")) {
      MyFile myFile = (MyFile) arguments.get("myFile");
      if (Parcelable.class.isAssignableFrom(MyFile.class) || myFile == null) {
        __result.set("myFile", Parcelable.class.cast(myFile));
      } else if (Serializable.class.isAssignableFrom(MyFile.class)) {
        __result.set("myFile", Serializable.class.cast(myFile));
      } else {
        throw new UnsupportedOperationException(MyFile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    GalleryVideoFileFragmentArgs that = (GalleryVideoFileFragmentArgs) object;
    // Both presence and value must match; the value test is null-safe and relies on MyFile.equals.
    if (arguments.containsKey("myFile") != that.arguments.containsKey("myFile")) {
      return false;
    }
    if (getMyFile() != null ? !getMyFile().equals(that.getMyFile()) : that.getMyFile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a MyFile hash of h, the result is 31 * 1 + h = 31 + h.
    result = 31 * result + (getMyFile() != null ? getMyFile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalleryVideoFileFragmentArgs{"
        + "myFile=" + getMyFile()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MyFile myFile) {
      if (myFile == null) {
        throw new IllegalArgumentException("Argument \"myFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myFile", myFile);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GalleryVideoFileFragmentArgs original) {
      // Copies the entries but not the MyFile they refer to, so both builder and original share
      // the same MyFile object.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public GalleryVideoFileFragmentArgs build() {
      // The built object copies this builder's map, so later setMyFile calls do not change it.
      GalleryVideoFileFragmentArgs result = new GalleryVideoFileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMyFile(@NonNull MyFile myFile) {
      if (myFile == null) {
        throw new IllegalArgumentException("Argument \"myFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("myFile", myFile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MyFile getMyFile() {
      return (MyFile) arguments.get("myFile");
    }
  }
}
