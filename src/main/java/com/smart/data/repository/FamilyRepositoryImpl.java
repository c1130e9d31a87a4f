/*
 * Caches the family group and family base info in memory and serves them as Observables that emit
 * on the Android main thread. The API is called only when nothing is cached or, for the group,
 * when refresh is asked for.
 */
package com.smart.data.repository;

import com.smart.domain.entity.pojo.FamilyBaseInfo;
import com.smart.domain.entity.pojo.FamilyGroup;
import com.smart.domain.repository.FamilyRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FamilyRepositoryImpl extends BaseRepository implements FamilyRepository {

    private FamilyGroup familyGroup;
    private FamilyBaseInfo familyBaseInfo;

    /**
     * Never returns null: an empty group is created and stored on first need. After a failed first
     * fetch, later calls without refresh therefore serve that empty group instead of calling the
     * API again.
     */
    public FamilyGroup getFamilyGroup() {
        if (familyGroup == null) {
            familyGroup = new FamilyGroup();
        }

        return familyGroup;
    }

    public void setFamilyGroup(FamilyGroup familyGroup) {
        this.familyGroup = familyGroup;
    }

    @Override
    public Observable<FamilyGroup> getFamilyGroup(boolean refresh) {
        // As in the expert lists, refresh here forces a fetch. A failed call keeps the stored
        // group, or emits an empty one if none was stored.
        if(refresh || familyGroup == null ) {
            return getCarefor().getFamilyGroup()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map( entity -> {
                        if(entity.isSuccessful()) {
                            setFamilyGroup(entity.getData());
                        }
                        // Going through the getter keeps null out of map, which RxJava 2 would
                        // turn into an error, even when the response data is null.
                        return getFamilyGroup();
                    });
        } else {
            return Observable.create(new ObservableOnSubscribe<FamilyGroup>() {
                @Override
                public void subscribe(ObservableEmitter<FamilyGroup> emitter) throws Exception {
                    emitter.onNext(familyGroup);
                }
            }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<FamilyBaseInfo> getFamilyBaseInfo() {
        // Base info has no refresh flag, so once loaded it is reused. A failed first load returns
        // null from map, which RxJava 2 delivers as onError.
        if (familyBaseInfo != null) {
            return Observable.create(new ObservableOnSubscribe<FamilyBaseInfo>() {
                @Override
                public void subscribe(ObservableEmitter<FamilyBaseInfo> emitter) throws Exception {
                    emitter.onNext(familyBaseInfo);
                }
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return getCarefor().getFamilyBaseInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map( entity -> {
                        if (entity.isSuccessful()) {
                            familyBaseInfo = entity.getData();
                        }
                        return familyBaseInfo;
                    });
        }
    }


}
