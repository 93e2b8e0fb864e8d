/*
 * Runnable posted to a SoundPoolManager's handler thread, whose code picks the work. Code 0 builds
 * a fresh SoundPool for game audio, loads every raw sample and stores the returned ids in the
 * manager's fields. Codes 1 to 12 each play one stored sample, and any other code plays the win
 * sample. Each play reads the static pool when the task runs, not when it was posted, and does
 * nothing if the pool is null then.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import com.utils.PreferenceManager;

public final class SoundTask implements Runnable {
    public final int               code;
    public final SoundPoolManager  manager;

    public SoundTask(SoundPoolManager manager, int code) {
        this.code = code;
        this.manager = manager;
    }

    @Override
    public final void run() {
        if(code == 0) {
            // Takes the application context from PreferenceManager at run time. It must be set by
            // then, or the getSystemService call below fails.
            manager.context = PreferenceManager.appContext;
            // Any existing pool is released first, so only the new pool holds the samples.
            if (SoundPoolManager.soundPool != null) {
                SoundPoolManager.soundPool.release();
            }

            AudioManager audioManager = (AudioManager) manager.context.getSystemService(Context.AUDIO_SERVICE);
            // Game usage with sonification content marks these as short effects that accompany
            // user actions, not as music.
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // setMaxStreams is not called, so the builder's default stream limit applies.
            SoundPoolManager.soundPool = new SoundPool.Builder()
                    .setAudioAttributes(attributes)
                    .build();

            if (SoundPoolManager.soundPool != null) {
                try {
                    // Each load returns the sample id that play later needs. Loading is
                    // asynchronous, so a play issued before a sample finishes decoding can be
                    // silent.
                    manager.buttonClickSound = SoundPoolManager.soundPool
                            .load(manager.context, R.raw.button_click, 1);


                    SoundPoolManager.soundPool.load(manager.context, R.raw.spade_broken, 1);
                    manager.spadesBrokenSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.spadesbroken1, 1);
                     manager.dealtCardSound =  SoundPoolManager.soundPool
                             .load(manager.context, R.raw.dealt_card, 1);
                    manager.hathComingSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.hath_coming, 1);
                    manager.hukumOpenSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.hukum_open, 1);
                     manager.loseSound =   SoundPoolManager.soundPool
                             .load(manager.context, R.raw.lose_sound, 1);
                    manager.magicCollectSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.magic_collect, 1);
                    manager.dailySpinSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.daily_spin, 1);
                    manager.selectionSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.selection_sound, 1);

                    manager.readyGoSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.ready_go, 1);

                     manager.throwCardSound =  SoundPoolManager.soundPool
                            .load(manager.context, R.raw.throw_card, 1);

                     manager.userTurnsComeSound =   SoundPoolManager.soundPool
                            .load(manager.context, R.raw.user_turns_come, 1);

                    manager.winSound =   SoundPoolManager.soundPool
                            .load(manager.context, R.raw.win_sound, 1);



                } catch (Exception e) {
                    // A load that throws ends the sequence here. Fields not yet assigned keep
                    // their previous values, which are 0 for a new manager.
                    e.printStackTrace();
                }
            }
        } else if(code == 1) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                // Arguments are the sample id, full left and right volume, priority 1, loop 0
                // (play once) and normal rate 1.0.
                pool.play(manager.loseSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 2) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                // Same as the other branches except for loop 5, so the spin sample plays six times
                // in total.
                pool.play(manager.dailySpinSound, 1.0F, 1.0F, 1, 5, 1.0F);
            }

        }else if(code == 3) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.readyGoSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 4) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                // Code 4 selects hukumOpenSound.
                pool.play(manager.hukumOpenSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 5) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.selectionSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 6) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.dealtCardSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 7) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.buttonClickSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 8) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.userTurnsComeSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 9) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.spadesBrokenSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 10) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.magicCollectSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 11) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.throwCardSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else if(code == 12) {
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.hathComingSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }else{
            // Every code not matched above, 13 included, lands here and plays winSound.
            SoundPool pool = SoundPoolManager.soundPool;
            if (pool != null) {
                pool.play(manager.winSound, 1.0F, 1.0F, 1, 0, 1.0F);
            }

        }
    }
}
