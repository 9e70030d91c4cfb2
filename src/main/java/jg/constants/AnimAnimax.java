package jg.constants;

// this class is empty
public interface AnimAnimax {

}
