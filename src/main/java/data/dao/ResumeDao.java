package data.dao;

import androidx.lifecycle.LiveData;

import com.garvara.tv.data.model.media.Resume;

public interface ResumeDao {

    /**
     * Resume state is looked up per media id, but clearResume takes no id.
     */
    LiveData<Resume> getResume(int mediaId);

    void saveResume(Resume resume);

    void clearResume();

}
