/*
 * One class serves as Rx mapper, preference binder, Task continuation, object supplier, bundle
 * creator and extractor factory, with the int type choosing branches in apply, a(),
 * createExtractors and fromBundle. onBindEditText and then ignore type entirely. Any type a switch
 * does not name falls to its default branch, and arguments must match the class that branch casts
 * to.
 */
package app.callbacks4;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import filters.RangeInputFilter;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observable;

/**
 * Shared implementation of several callback and factory interfaces; {@link #type} selects the
 * behaviour of the methods that depend on it.
 */
public final class ResultFactory implements Function, EditTextPreference.OnBindEditTextListener, com.criteo.publisher.s_2.a_2, Bundleable.Creator, ExtractorsFactory, Continuation {

  public static final ResultFactory LIST_FACTORY = new ResultFactory(1);
  public static final ResultFactory DOWNLOAD_ITEM_FACTORY = new ResultFactory(2);
  public static final ResultFactory NO_OP_FACTORY = new ResultFactory(3);
  public static final ResultFactory CRITEO_FACTORY = new ResultFactory(4);
  public static final ResultFactory SIMPLE_FACTORY = new ResultFactory(5);
  public static final ResultFactory CLIPPING_CONFIG_FACTORY = new ResultFactory(6);
  public static final ResultFactory AUDIO_FACTORY = new ResultFactory(7);
  public static final ResultFactory AMR_EXTRACTOR_FACTORY = new ResultFactory(8);
  public static final ResultFactory WAV_FACTORY = new ResultFactory(9);
  public static final ResultFactory PROGRESSIVE_EXTRACTOR_FACTORY = new ResultFactory(10);
  public final int type;

  public ResultFactory(int type) {
    this.type = type;
  }

  @Override
  public void onBindEditText(EditText editText) {
    // Replaces any earlier filters with a single RangeInputFilter bounded by 1 and
    // Integer.MAX_VALUE, for every type.
    editText.setFilters(new InputFilter[] {new RangeInputFilter(1, Integer.MAX_VALUE)});
  }

  @Override
  public Object apply(Object object) {
    // Type 1 turns a list into an Observable, maps each element with BOOKMARK_ITEM_MAPPER and
    // gathers the results with toList, so the caller gets a Single emitting the mapped list, empty
    // for an empty list; a null list fails at requireNonNull with "source is null". Other types
    // wrap an InfoAndPieces in a new DownloadItem.
    switch (type) {
      case 1: {
        List list = (List) object;

        Objects.requireNonNull(list, "source is null");
        Observable source =
                Observable.fromIterable(list);
        ItemFactory mapper = ItemFactory.BOOKMARK_ITEM_MAPPER;
        Observable mapped = source.map(mapper);
        return mapped.toList();
      }
      default: {
        InfoAndPieces infoAndPieces = (InfoAndPieces) object;

        return new DownloadItem(infoAndPieces);
      }
    }
  }

  @Override
  public Object then(Task task) {
    // Ignores the task and its outcome and always yields the boxed Integer -1.
    return -1;
  }

  @Override
  public Object a() {
    // Type 4 builds a new g_2 from the n0 package; every other type builds a new b_2 from the e0
    // package.
    switch (type) {
      case 4: {
        return new com.criteo.publisher.n0.g_2();
      }
      default: {
        return new com.criteo.publisher.e0.b_2();
      }
    }
  }

  @Override
  public Extractor[] createExtractors() {
    // Type 8 gives the AMR extractor set; every other type, 9 and 10 included, gives the Ogg set.
    switch (type) {
      case 8: {
        return AmrExtractor.FACTORY.createExtractors();
      }
      default: {
        return OggExtractor.FACTORY.createExtractors();
      }
    }
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    // Both branches use the interface default, so only the no-argument method's type choice shapes
    // the result.
    switch (type) {
      case 8: {
        return ExtractorsFactory.super.createExtractors(uri, map);
      }
      default: {
        return ExtractorsFactory.super.createExtractors(uri, map);
      }
    }
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    // Type 6 restores a MediaItem.ClippingConfiguration; every other type restores a StarRating.
    switch (type) {
      case 6: {
        return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
      }
      default: {
        return StarRating.CREATOR.fromBundle(bundle);
      }
    }
  }
}
