package com.galtador.hv.data.tools.finder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import javax.xml.bind.annotation.XmlSeeAlso;

import org.junit.jupiter.api.Test;

/**
 * The annotation finder: findClasses keeps the abstract leaves of the @XmlSeeAlso chains,
 * findConcreteClasses drops them, as the other finders do.
 */
class FinderAnnotationTest {

    @XmlSeeAlso({ Concrete.class, AbstractLeaf.class })
    abstract static class Root {
    }

    static class Concrete extends Root {
    }

    abstract static class AbstractLeaf extends Root {
    }

    @Test
    void onlyConcreteClassesDropAbstractLeaves() {
        FinderAnnotation finder = new FinderAnnotation();
        String[] packages = { "com.galtador" };
        assertEquals(new HashSet<>(Arrays.asList(Concrete.class.getName(), AbstractLeaf.class.getName())),
                     finder.findClasses(packages, Root.class));
        assertEquals(new HashSet<>(Arrays.asList(Concrete.class.getName())), finder.findConcreteClasses(packages, Root.class));
    }
}
