/*
 * Names an RxJava Predicate type without adding methods of its own.
 */
package app.downloads;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.functions.Predicate;

public interface PiecesInfoCallback extends Predicate {
}
