package com.zalmerex.waranimea.framework.gl;

import com.zalmerex.waranimea.gameLow.Player;

/**
 * time belongs to this instance, so every caller sharing one Animation advances the same clock.
 */
public class Animation {
    float time = 0;
    public int frameNumber = 0;
    final float frameDuration;
    final TextureRegion[] keyFrames;

    public Animation(float frameDuration, TextureRegion ... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /**
     * Example: stateTime 1.0 and frameDuration 0.2 give step 5, which becomes frame 1 with four
     * frames.
     */
    public TextureRegion getLoopingFrame(float stateTime) {
        int frameNumber = (int) (stateTime / frameDuration);
        frameNumber = frameNumber % keyFrames.length;
        // This sets the frame the no-argument non-looping overload continues from.
        this.frameNumber = frameNumber;
        return keyFrames[frameNumber];
    }

    /**
     * Advances at most one frame per call, only once time strictly exceeds frameDuration. Any
     * leftover time is dropped, and the last frame is held.
     */
    public TextureRegion getNonLoopingFrame(float deltaTime){
        time += deltaTime;

        if(time > frameDuration){
            time = 0;
            if(frameNumber < keyFrames.length-1) frameNumber++;
        }
        return keyFrames[frameNumber];
    }

    public TextureRegion getNonLoopingFrame(float deltaTime, Player player){
        player.frameNumber = getFrameNumber(deltaTime, frameDuration, player);
        return keyFrames[player.frameNumber];
    }

    /**
     * Uses >= rather than >, and keeps the frame index in player rather than here. Also marks the
     * player as non-looping.
     */
    public int getFrameNumber(float deltaTime, float frameDuration, Player player){

        player.nonLoopingAnimtaion = true;

        time += deltaTime;

        if(time >= frameDuration){
            player.frameNumber++;
            time = 0;
            if(player.frameNumber > keyFrames.length-1) player.frameNumber = keyFrames.length-1;
        }
        //frameDuration: duração de cada frame correspondende a execução de cada soco individualmente
        // e não a execução total, se cada soco tem uma duração de 0.2 segundos, então em 0.2 segudos
        //irá ser feita uma troca de frame, para frames maiores (tendo que ser feito o loop várias
        //vezes ou não) use o getLoopingFrame ou faça mudanças no frameDuration.

        return player.frameNumber;
    }

    public TextureRegion playAnimation2(float deltaTime, Player player){ //deve ser usado para execução da briga ou Z, para outras brigas use playAnimation3
        player.frameNumber = playAnimation2(deltaTime, frameDuration, player);
        return keyFrames[player.frameNumber];
    }

    /**
     * Only state 2 advances frames. State 1 becomes 2 in the same call, and any other value leaves
     * the frame unchanged.
     */
    private int playAnimation2(float deltaTime, float frameDuration, Player player){ //frameDuration: duração do frame na somatória de execução de todas as animações

        //playAnimation = 1 inicia a animação

        if(player.playAnimation == 1){ //se 1 então o segundo estado será retornado dando inicio a animação
            player.playAnimation = 2;
        }

        if(player.playAnimation == 2){ //se 2 então a animação executa a frameNumber.
            time += deltaTime;
            if(time >= frameDuration){
                player.frameNumber++;
                time = 0;
            }
        }

        // The last frame still shows for a full frameDuration. Example: three frames at 0.1
        // seconds reach state 3 after about 0.3 seconds.
        if(player.frameNumber > keyFrames.length-1){
            player.frameNumber = keyFrames.length-1;
            player.playAnimation = 3; //se 3 a animação chegou ao fim
        }

        return player.frameNumber;
    }

    /**
     * No timing here, so frameNumber must lie between 0 and keyFrames.length-1.
     */
    public TextureRegion playAnimation3(int frameNumber){ //deve ser usado para reprodução de todas as brigas, paradas e movimentos, exceto a briga Z
        return keyFrames[frameNumber];
    }
}
