package com.zalmerex.waranimea.framework;

public interface Sound {
    /**
     * play returns an int id, which loop(int) and stop(int) take as their argument.
     */
    public abstract int play(float volume);

    public abstract void loop(int Id);

    public abstract void stop(int Id);

    public abstract void stop();

    //para o som imediatamente, se chamado, não poderá ser executado ou dado loop até chamar resume().
    public abstract void pause();

    public abstract void resume();

    public abstract void release();

    //indica se o som foi carregado na memória
    public abstract boolean loaded();

    public void dispose();

    public abstract void autoPause();

    public abstract void autoResume();

    public abstract void unload();

}
