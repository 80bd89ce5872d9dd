package app.injection;

import javax.inject.Provider;

public final class SwitchProvider implements Provider {

    public SwitchProvider(AppComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    private Object getA() {
        return new InjectorBuilder(0, this.component);
    }

    private Object getB() {
        return new InjectorBuilder(15, this.component);
    }

    private Object getC() {
        return new InjectorBuilder(9, this.component);
    }

    private Object getD() {
        return new InjectorBuilder(2, this.component);
    }

    private Object getE() {
        return new InjectorBuilder(3, this.component);
    }

    private Object getF() {
        return new InjectorBuilder(7, this.component);
    }

    private Object getG() {
        return new InjectorBuilder(8, this.component);
    }

    private Object getH() {
        return new InjectorBuilder(6, this.component);
    }

    private Object getI() {
        return new InjectorBuilder(5, this.component);
    }

    private Object getJ() {
        return new InjectorBuilder(14, this.component);
    }

    private Object getK() {
        return new InjectorBuilder(4, this.component);
    }

    private Object getL() {
        return new InjectorBuilder(1, this.component);
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:    return getA();
            case 1:    return getB();
            case 2:    return getC();
            case 3:    return getD();
            case 4:    return getE();
            case 5:    return getF();
            case 6:    return getG();
            case 7:    return getH();
            case 8:    return getI();
            case 9:    return getJ();
            case 10:    return getK();
            default:    return getL();
        }
    }

    public final int index;
    public final AppComponent component;
}
