/*
 * Lazily creates one shared binding model holding a GameState2 from GameState2.create(); every
 * later getInstance call returns that same object.
 */
package com.melsatro;

import com.welritia.bidwhistoffline.DataBindingListener;
import com.welritia.bidwhistoffline.GameState2;

public class ProfileModel extends DataBindingListener {

    private String chips;
    private GameState2 myData;


    private static ProfileModel instance;

    public static ProfileModel getInstance(){
        if(instance == null){
            ProfileModel b = new ProfileModel();
            b.myData = GameState2.create();
            instance = b;
        }

        return instance;
    }
}
