package app.downloads;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import app.callbacks.ResultCallback;

/**
 * Result callback fixed to InfoAndPieces, so implementers receive that type without casting.
 */
public interface PiecesInfoCallback extends ResultCallback<InfoAndPieces> {
}
